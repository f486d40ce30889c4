/*
 * Retrofit interface that fetches the card list and the limits of one card, each emitted once by a
 * Single or as an error.
 */
package lv.prirabex.app.data.network.clients;

import io.reactivex.Single;

import java.util.List;

import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.data.network.model.limits.LimitsList;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CardsClient {
    @GET("cards")
    Single<List<Card>> getCards();

    /**
     * The card id is substituted into the path, so id 42 requests cards/42/limits.
     */
    @GET("cards/{id}/limits")
    Single<LimitsList> getLimits(@Path("id") String cardId);
}
