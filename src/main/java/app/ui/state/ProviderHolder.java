package app.ui.state;

import androidx.annotation.NonNull;

import aa.b_2;

public class ProviderHolder {
  public final b_2<d9.a_2> lazyProvider;
  
  /**
   * Only p is kept, and the field cannot be reassigned after construction.
   */
  public ProviderHolder(@NonNull b_2 p, @NonNull String preferenceName) {
    this.lazyProvider = p;
  }
}
