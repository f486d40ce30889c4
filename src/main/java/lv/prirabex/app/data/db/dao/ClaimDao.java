/*
 * Declares the claims table's queries: reads return Singles, while insert, update and the full
 * delete are plain blocking calls.
 */
package lv.prirabex.app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

import lv.prirabex.app.data.db.model.Claim;

@Dao
public interface ClaimDao {
    @Query("SELECT * FROM claims")
    Single<List<Claim>> getAll();

    @Query("SELECT * FROM claims WHERE id = :id LIMIT 1")
    Single<Claim> findById(int id);

    /**
     * Returns the new row id.
     */
    @Insert
    long insert(Claim claim);

    /**
     * Finds the stored row by the claim's id.
     */
    @Update
    void update(Claim claim);

    @Query("DELETE FROM claims")
    void deleteAll();
}
