/*
 * Declares the claim_events operations Room implements: a per-claim read returned as a Single, and
 * an insert and a table-wide delete returned as Completables that do nothing until subscribed.
 */
package lv.prirabex.app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import lv.prirabex.app.data.db.model.ClaimEvent;

@Dao
public interface ClaimEventDao {
    @Query("SELECT * FROM claim_events WHERE claim_id = :claimId")
    Single<List<ClaimEvent>> getByClaimId(int claimId);

    @Insert
    Completable insert(ClaimEvent claimEvent);

    @Query("DELETE FROM claim_events")
    Completable deleteAll();
}
