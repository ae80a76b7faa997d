/*
 * Injection hook that HiltUserSpecificBonusesBase casts its generated component to and calls once.
 */
package app.direct;

import com.gartazo.ui.direct.UserSpecificBonuses;

public interface UserSpecificBonusesInjector {

  void injectUserSpecificBonuses(UserSpecificBonuses UserSpecificBonuses);
}
