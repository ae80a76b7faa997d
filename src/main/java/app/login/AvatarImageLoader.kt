package app.login

import android.net.Uri
import android.util.Log
import com.google.android.material.imageview.ShapeableImageView
import com.gartazo.ui.login_signup.AvatarFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class AvatarImageLoader(val fileRef:Ref.ObjectRef<File?>,val fragment: AvatarFragment,val file: File) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // The form launch(...) takes: the block runs load() in the launched coroutine.
    constructor(fileRef: Ref.ObjectRef<File?>, fragment: AvatarFragment, file: File, continuation: Continuation<*>?) : this(fileRef, fragment, file)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::load.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun load() {
        val context = fragment.requireContext()
        // The copy runs on the IO dispatcher and is stored in the shared ref, so the caller also
        // sees the copied file.
        fileRef.element = withContext(Dispatchers.IO){
            copyAvatarFile(context, file)
        }
        // A null copy result also leaves photoUri null.
        fragment.photoUri = fileRef.element?.let { Uri.fromFile(it) }
        (fragment.binding.m as ShapeableImageView).setImageURI(fragment.photoUri)
        Log.v("Jordan","${fragment.photoUri}")
    }
}

/**
 * Copies the picked image into the app's cache directory ("avatar" folder), replacing an earlier
 * copy of the same name, and returns the copy; null when the source cannot be read.
 */
fun copyAvatarFile(context: android.content.Context, file: File): File? {
    if (!file.exists()) return null
    val dir = File(context.cacheDir, "avatar")
    dir.mkdirs()
    return file.copyTo(File(dir, file.name), true)
}
