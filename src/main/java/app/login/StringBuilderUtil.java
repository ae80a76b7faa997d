/*
 * Appends text, then stores the builder's whole accumulated content under key.
 */
package app.login;

import java.util.HashMap;

public final class StringBuilderUtil {

  public static void appendAndStore(StringBuilder builder, String text, HashMap storage, String key) {
    builder.append(text);
    storage.put(key, builder.toString());
  }

}
