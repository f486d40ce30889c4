/*
 * Retrofit interface for two independent GET requests: the list of offices, and a single banner
 * object.
 */
package lv.prirabex.app.data.network.clients;

import io.reactivex.Observable;

import java.util.List;

import lv.prirabex.app.data.network.model.offices.BannerResponse;
import lv.prirabex.app.data.network.model.offices.OfficesResponse;

import retrofit2.http.GET;

public interface OfficesClient {
    @GET("offices")
    Observable<List<OfficesResponse>> getOffices();

    @GET("banner")
    Observable<BannerResponse> getBanner();
}
