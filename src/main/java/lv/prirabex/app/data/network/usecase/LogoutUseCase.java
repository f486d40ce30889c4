/*
 * Declares the logout operation as a Completable that callers subscribe to.
 */
package lv.prirabex.app.data.network.usecase;

import io.reactivex.Completable;

public interface LogoutUseCase {
    Completable logout();
}
