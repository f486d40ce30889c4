/*
 * Room DAO for the branches table. Reads are returned as RxJava Singles, and writes are plain
 * blocking calls.
 */
package lv.prirabex.app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

import lv.prirabex.app.data.db.model.Branch;

@Dao
public interface BranchDao {
    @Query("SELECT * FROM branches")
    Single<List<Branch>> getAll();

    /**
     * A Room Single emits an EmptyResultSetException error when no row matches.
     */
    @Query("SELECT * FROM branches WHERE id = :id")
    Single<Branch> findById(int id);

    /**
     * Uses LIKE on branch_remote_id, so % and _ in name act as wildcards. Only the first match is
     * returned.
     */
    @Query("SELECT * FROM branches WHERE branch_remote_id LIKE :name LIMIT 1")
    Single<Branch> searchByName(String name);

    @Query("SELECT * FROM branches WHERE branch_remote_id = :branchRemoteId LIMIT 1")
    Single<Branch> findByRemoteId(String branchRemoteId);

    /**
     * REPLACE overwrites existing rows whose key conflicts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Branch> branches);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Branch branch);

    @Update
    void update(Branch branch);

    @Delete
    void delete(Branch branch);

    /**
     * Keeps only the branches whose remote ids are in the given list.
     */
    @Query("DELETE FROM branches WHERE branch_remote_id NOT IN (:branchIds)")
    void deleteAllNotInIds(List<String> branchIds);
    @Query("DELETE FROM branches")
    void deleteAll();



}
