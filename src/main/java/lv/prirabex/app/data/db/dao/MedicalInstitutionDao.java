/*
 * Declares the medical_institutions queries Room implements: reads return Singles, while insertAll
 * and deleteAll are plain methods that block the caller until the write finishes.
 */
package lv.prirabex.app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import lv.prirabex.app.data.db.model.MedicalInstitution;

@Dao
public interface MedicalInstitutionDao {
    @Query("SELECT * FROM medical_institutions")
    Single<List<MedicalInstitution>> getAll();

    /**
     * Matches institutions whose name or address contains the query.
     */
    @Query("SELECT * FROM medical_institutions WHERE name LIKE '%' || :query || '%' OR address LIKE '%' || :query || '%'")
    Single<List<MedicalInstitution>> searchByNameOrAddress(String query);

    /**
     * Fails rather than emitting null when no row has this id.
     */
    @Query("SELECT * FROM medical_institutions WHERE id = :id LIMIT 1")
    Single<MedicalInstitution> findById(int id);

    /**
     * Fails with EmptyResultSetException when no institution has this code.
     */
    @Query("SELECT * FROM medical_institutions WHERE code = :code LIMIT 1")
    Single<MedicalInstitution> findByCode(String code);

    /**
     * The whole list goes in one transaction, so one failing row leaves none of them stored.
     */
    @Insert
    void insertAll(List<MedicalInstitution> institutions);

    @Query("DELETE FROM medical_institutions")
    void deleteAll();
}
