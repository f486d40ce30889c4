/*
 * Rx contract for reading claim events by claim id, inserting one event, and deleting all stored
 * events.
 */
package lv.prirabex.app.data.db.repo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import lv.prirabex.app.data.db.model.ClaimEvent;

public interface ClaimEventSource {

    Single<List<ClaimEvent>> getByClaimId(int claimId);

    Completable insert(ClaimEvent claimEvent);

    Completable deleteAll();
}
