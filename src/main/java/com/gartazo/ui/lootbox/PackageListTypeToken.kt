/*
 * Keeps List<PackageModel>'s element type for Gson in displayPackages.
 */
package com.gartazo.ui.lootbox

import com.google.gson.reflect.TypeToken
import com.gartazo.models.PackageModel

class PackageListTypeToken : TypeToken<List<PackageModel>>()
