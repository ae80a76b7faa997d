/*
 * Works out, once at construction, whether data collection is enabled by default, and keeps the
 * context, preference store and Publisher it used. The context is moved to device-protected
 * storage first, so the preference file and the package lookup both go through it. The stored
 * preference is read first, and the manifest is consulted only when no preference exists.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import com.google.firebase.events.Publisher;

public class DataCollectionConfig {
	public final Context context;
	public final SharedPreferences sharedPreferences;
	public final Publisher logger;
	/**
	 * Not final, so code holding this object can overwrite the value the constructor computed.
	 */
	public boolean dataCollectionDefaultEnabled;
	
	public DataCollectionConfig(Context context, String persistenceKey, Publisher logger) {

		Context applicationContext = context;
		// On API 24 and above, the context is passed through ContextCompat.createDeviceProtectedStorageContext before use. Below that, the
		// given context is used as is.
		if (Build.VERSION.SDK_INT >= 24) {
			if (Build.VERSION.SDK_INT >= 24)
				applicationContext = ContextCompat.createDeviceProtectedStorageContext(applicationContext);
			else
				applicationContext = null;
		}
		this.context = applicationContext;
		// Each persistenceKey gets its own preference file; mode 0 is MODE_PRIVATE.
		sharedPreferences = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
		this.logger = logger;
		// A stored preference wins; otherwise the manifest meta-data decides, defaulting to true.
		if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
			this.dataCollectionDefaultEnabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
		} else {
			this.dataCollectionDefaultEnabled =  true;
			try {
				PackageManager packageManager = this.context.getPackageManager();
				if (packageManager != null) {
					// Flag 128 is GET_META_DATA, without which metaData is not filled in. A
					// NameNotFoundException is swallowed below and leaves the value at true.
					ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 128);
					if (applicationInfo != null && applicationInfo.metaData != null &&
							applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled"))
						this.dataCollectionDefaultEnabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
				}
			} catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
			}
		}
	}

}
