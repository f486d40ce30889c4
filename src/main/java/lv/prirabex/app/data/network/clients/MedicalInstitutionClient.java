/*
 * Retrofit interface that fetches the list of medical institutions, which the Observable emits
 * once as a whole list.
 */
package lv.prirabex.app.data.network.clients;

import io.reactivex.Observable;

import java.util.List;

import lv.prirabex.app.data.db.model.MedicalInstitution;

import retrofit2.http.GET;

public interface MedicalInstitutionClient {
    @GET("institutions")
    Observable<List<MedicalInstitution>> getInstitutions();
}
