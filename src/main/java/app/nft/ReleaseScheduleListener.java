/*
 * Declares two callbacks that each receive a non-null ReleaseSchedule, one for selection and one
 * for injection.
 */
package app.nft;

import androidx.annotation.NonNull;

import com.gartazo.ui.my_account.my_wallet.ReleaseSchedule;

public interface ReleaseScheduleListener {
	void onReleaseScheduleSelected(@NonNull  ReleaseSchedule releaseSchedule);
	void injectReleaseSchedule(@NonNull  ReleaseSchedule releaseSchedule);
}
