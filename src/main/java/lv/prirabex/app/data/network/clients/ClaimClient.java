/*
 * Retrofit interface for claims: uploading one document file, submitting a claim, listing all
 * claims and listing the events of one claim. A claim is submitted as form fields together with a
 * separate list of document ids, while files travel in their own multipart request.
 */
package lv.prirabex.app.data.network.clients;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import lv.prirabex.app.data.network.model.claims.ClaimDocumentResponse;
import lv.prirabex.app.data.network.model.claims.ClaimEventResponse;
import lv.prirabex.app.data.network.model.claims.ClaimResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ClaimClient {
    /**
     * Sent as a multipart body, and the caller builds the Part, including its form name and file
     * name.
     */
    @Multipart
    @POST("claimFile")
    Observable<ClaimDocumentResponse> saveClaimFile(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("claims")
    Observable<ClaimResponse> saveClaim(@FieldMap Map<String, String> fields, @Field("documents[]") List<String> documentIds);

    @GET("claims")
    Observable<List<ClaimResponse>> getClaims();

    @GET("claims/{id}/events")
    Observable<List<ClaimEventResponse>> getEvents(@Path("id") String id);
}
