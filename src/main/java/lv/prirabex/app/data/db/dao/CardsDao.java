/*
 * Declares the card table's queries: reads return Singles, and the bulk insert and full delete
 * return Completables that act only when subscribed.
 */
package lv.prirabex.app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import lv.prirabex.app.data.db.model.Card;

@Dao
public interface CardsDao {
    @Query("SELECT * FROM card")
    Single<List<Card>> getAll();

    /**
     * Fails with EmptyResultSetException when no card has this id.
     */
    @Query("SELECT * FROM card WHERE id = :id LIMIT 1")
    Single<Card> getById(String id);

    /**
     * A card that clashes with a stored row replaces that row rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(List<Card> cards);

    @Query("DELETE FROM card")
    Completable deleteAll();
}
