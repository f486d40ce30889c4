/*
 * Room access to organisation_event that adds a batch of rows, empties the table, and reads back
 * the events for one date and institution as an RxJava Single.
 */
package lv.prirabex.app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import lv.prirabex.app.data.db.model.organisation.OrganisationEvent;

@Dao
public interface OrganisationEventDao {
    @Insert
    void insert(List<OrganisationEvent> items);

    @Query("DELETE FROM organisation_event")
    void deleteAll();

    /**
     * Both conditions are exact equality, so date must be the same Unix seconds that were stored;
     * no match gives an empty list.
     */
    @Query("SELECT * FROM organisation_event WHERE date == :date AND institution == :institution")
    Single<List<OrganisationEvent>> getAll(long date, String institution);
}
