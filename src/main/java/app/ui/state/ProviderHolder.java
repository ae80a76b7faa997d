/*
 * Keeps the Firebase heartbeat-info provider passed at construction in a public final field.
 */
package app.ui.state;

import androidx.annotation.NonNull;

import com.google.firebase.inject.Provider;

public class ProviderHolder {
  public final Provider<com.google.firebase.heartbeatinfo.HeartBeatInfo> lazyProvider;
  
  public ProviderHolder(@NonNull Provider p, @NonNull String preferenceName) {
    this.lazyProvider = p;
  }
}
