/*
 * Runs an expense claim screen: receipt files are uploaded one at a time, an institution, date and
 * amounts are collected, and then a claim is posted. onAttach must run first, because it binds the
 * application-wide SubmitEventState that most later methods read and change. Each successful
 * upload adds a Document carrying the server id to documentsList, and attemptSubmit sends those
 * ids. A QR code's institution is looked up locally before its photo is uploaded, and the photo's
 * id is kept in qrCodeFileId so that removing it also drops the code. Every subscription goes into
 * the shared CompositeDisposable.
 */
package lv.prirabex.app.ui.submit.expense;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.db.model.Claim;
import lv.prirabex.app.data.db.model.Document;
import lv.prirabex.app.data.network.clients.ClaimClient;
import lv.prirabex.app.data.network.clients.UserClient;
import lv.prirabex.app.data.network.model.auth.User;
import lv.prirabex.app.data.network.usecase.LogoutUseCase;
import lv.prirabex.app.data.pojo.SubmitEventState;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.data.repositories.StorageRepository;
import lv.prirabex.app.di.ActivityContext;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;
import lv.prirabex.app.utils.CompressorUtils;
import lv.prirabex.app.utils.FileUtils;
import lv.prirabex.app.utils.features.Features;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

public class SubmitExpensePresenter<V extends SubmitExpenseContract.View> extends BasePresenter<V> implements SubmitExpenseContract.Presenter<V> {

    /**
     * Holds only documents whose upload succeeded, in upload order; attemptSubmit sends their
     * remote ids in this same order.
     */
    private List<Document> documentsList = new ArrayList<>();
    /**
     * Filled by addServiceAndSum; duplicates are kept as separate pairs.
     */
    private List<Pair<String, String>> servicesAndSums = new ArrayList<>();

    private final Features features;
    private final LogoutUseCase logoutUseCase;
    private CompensaApplication application;
    private ClaimClient claimClient;
    private UserClient userClient;
    private BasePreferences basePreferences;
    private StorageRepository storageRepository;
    private Context context;
    private AppDatabase database;

    /**
     * The same object the application holds, so values entered here are still there when the
     * screen is attached again. It is null until onAttach runs.
     */
    private SubmitEventState state;
    /**
     * Temp file from the last attemptToLaunchCamera call; it stays null if the repository could
     * not create one.
     */
    private File file;
    /**
     * Remote id of the photo uploaded with a QR code; onRemoveDocument compares each removed
     * document against it.
     */
    private String qrCodeFileId;
    /**
     * Set by setQrCode and cleared by clearQrCode, onRemoveDocument or a failed institution
     * lookup; it is sent as the "qrCode" field only when non-null.
     */
    private String qrCode;

    @Inject
    public SubmitExpensePresenter(@ActivityContext Context context,
                                  Features features,
                                  LogoutUseCase logoutUseCase,
                                  CompensaApplication application,
                                  AppDatabase database,
                                  ClaimClient claimClient,
                                  UserClient userClient,
                                  SchedulerProvider schedulerProvider,
                                  BasePreferences basePreferences,
                                  StorageRepository storageRepository,
                                  CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
        this.features = features;
        this.logoutUseCase = logoutUseCase;
        this.application = application;
        this.claimClient = claimClient;
        this.userClient = userClient;
        this.basePreferences = basePreferences;
        this.storageRepository = storageRepository;
        this.context = context;
        this.database = database;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        getMvpView().adjustLayoutPerCountry(this.features);
        // Creates the state only once per application, so later attaches reuse what the user
        // already entered.
        if (this.application.getEventState() == null) {
            this.application.setEventState(new SubmitEventState());
        }
        this.state = this.application.getEventState();
        getMvpView().setState(this.state);
    }

    @Override
    public void addServiceAndSum(String service, String sum) {
        this.servicesAndSums.add(new Pair<>(service, sum));
    }

    @Override
    public void attemptToLaunchCamera() {
        this.file = this.storageRepository.createTempFile();
        // No temp file means no camera launch, and the view gets no error message.
        if (this.file == null) {
            return;
        }

        // The view receives both a Uri for the file and its absolute path.
        getMvpView().launchCamera(this.storageRepository.getUriFromFile(this.file), this.file.getAbsolutePath());
    }

    @Override
    public void saveGalleryImage(Uri uri) {
        // A null Uri and a Uri that cannot be turned into a File both give the same "File not
        // found" message.
        if (uri == null) {
            getMvpView().showSubmitError("File not found");
            return;
        }
        File file = FileUtils.fromUri(this.context, uri);
        if (file == null) {
            getMvpView().showSubmitError("File not found");
            return;
        }
        String fileType = FileUtils.getMimeType(file);
        // These document MIME types (Word, Excel, PDF, RTF, TIFF) skip compression; every other
        // type, including an unknown one, goes through compressImage.
        List<String> pdfTypes = Arrays.asList("application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/pdf", "application/vnd.ms-excel", "text/rtf", "image/tiff");
        // Only images are compressed; document types are uploaded as they are
        File uploadFile = file;
        if (!pdfTypes.contains(fileType)) {
            uploadFile = CompressorUtils.compressImage(this.context, file);
        }
        // The file sent is measured, after compression. Integer division rounds down to whole MiB,
        // so a file is refused only from 11 MiB (11534336 bytes) up. A 10.9 MiB file passes.
        if (uploadFile.length() / 1024 / 1024 > 10) {
            getMvpView().showImageSizeError();
            return;
        }
        // The MIME type comes from the picked file, even when compression produced a different
        // file.
        RequestBody requestFile = RequestBody.create(uploadFile, MediaType.parse(fileType));
        // The server receives the part under the form field "document", with the name of the file
        // actually sent.
        MultipartBody.Part body = MultipartBody.Part.createFormData("document", uploadFile.getName(), requestFile);
        // Effectively final copy, so the success lambda can capture the file that was sent.
        File finalFile = uploadFile;
        Disposable disposable = this.claimClient.saveClaimFile(body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Builds a Document linking the server id to the local file, appends it, and
                    // pushes the whole list to the view again.
                    Document document = new Document();
                    document.setRemoteId(response.getId());
                    document.setFile(finalFile);
                    this.documentsList.add(document);
                    getMvpView().setDocumentList(this.documentsList);
                }, err -> {
                    // Any HTTP status other than 503 or 413 only reaches the logs. Every error,
                    // HTTP or not, is still logged and recorded in Crashlytics at the end.
                    if (err instanceof HttpException) {
                        HttpException error = (HttpException) err;
                        ResponseBody responseBody = error.response().errorBody();
                        // The maintenance view is shown only when the JSON body's error.code is
                        // also 503. A body that does not parse, or a different code, is just
                        // logged.
                        if (error.code() == 503) {
                            try {
                                String responseBodyString = responseBody.string();
                                Timber.e(responseBodyString);
                                JSONObject errorJson = new JSONObject(responseBodyString).getJSONObject("error");
                                if (errorJson.has("code") && errorJson.getInt("code") == 503) {
                                    String messageString = errorJson.getString("message");
                                    getMvpView().showMaintenanceView(messageString);
                                }

                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else if (error.code() == 413) {
                            // A 413 response means the server refused the size even though the
                            // local 10 MiB check passed.
                            getMvpView().onError(R.string.error_big_file);
                        }
                    }
                    Timber.e(err);
                    FirebaseCrashlytics.getInstance().recordException(err);
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void saveCameraFile(File file, boolean forQrCode) {
        // The type is read before compression, so it describes the original camera file.
        String mimeType = FileUtils.getMimeType(file);
        // QR photos go up uncompressed, so the code in the image stays as the camera captured it;
        // every other camera photo is compressed first.
        if (!forQrCode) {
            file = CompressorUtils.compressImage(this.context, file);
        }

        // Same size rule as for gallery files: integer MiB, so uploads are refused only from 11
        // MiB up.
        if (file.length() / 1024 / 1024 > 10) {
            getMvpView().showImageSizeError();
            return;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("document", file.getName(), requestFile);
        File finalFile = file;
        Disposable disposable = this.claimClient.saveClaimFile(body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    Document document = new Document();
                    document.setRemoteId(response.getId());
                    document.setFile(finalFile);
                    this.documentsList.add(document);
                    getMvpView().setDocumentList(this.documentsList);

                    // qrCodeFileId changes only after a successful upload; a failed QR upload
                    // keeps the previous id.
                    if (forQrCode) {
                        this.qrCodeFileId = response.getId();
                    }
                }, err -> {
                    Timber.e(err);
                    // Unlike gallery uploads, there is no 413 branch here; only a 503 with a
                    // matching body reaches the view.
                    if (err instanceof HttpException) {
                        HttpException error = (HttpException) err;
                        ResponseBody responseBody = error.response().errorBody();
                        if (error.code() == 503) {
                            try {
                                String responseBodyString = responseBody.string();
                                Timber.e(responseBodyString);
                                JSONObject errorJson = new JSONObject(responseBodyString).getJSONObject("error");
                                if (errorJson.has("code") && errorJson.getInt("code") == 503) {
                                    String messageString = errorJson.getString("message");
                                    getMvpView().showMaintenanceView(messageString);
                                }

                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(err);
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void onRemoveDocument(Document document) {
        // List.remove matches by equals; if nothing matches, the list stays the same but the view
        // is still refreshed.
        this.documentsList.remove(document);
        getMvpView().setDocumentList(this.documentsList);

        // Objects.equals treats two nulls as equal, so a document without a remote id matches
        // while qrCodeFileId is still null. A match clears the QR code and the input fields.
        if (Objects.equals(document.getRemoteId(), this.qrCodeFileId)) {
            this.qrCode = null;
            getMvpView().resetInputFields();
        }
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // Calendar.getInstance starts from the current moment, so the current time of day is kept
        // and ends up in the "date" seconds value. Calendar months are zero-based: month 0 is
        // January.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        this.state.setDate(calendar);
        getMvpView().setState(this.state);
    }

    @Override
    public void setInstitutionId(int id) {
        // Picking a listed institution clears any typed name, so the state holds only one of the
        // two. Lookup errors only go to Crashlytics.
        Disposable disposable = this.database.medicalInstitutionDao()
                .findById(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(medicalInstitution -> {
                    this.state.setCustomInstitutionName(null);
                    this.state.setInstitution(medicalInstitution);
                    getMvpView().setState(this.state);
                }, err -> FirebaseCrashlytics.getInstance().recordException(err));
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void setInstitutionCode(String qrCode) {
        // Same as setInstitutionId, but the lookup uses the code from a QR scan.
        Disposable disposable = this.database.medicalInstitutionDao()
                .findByCode(qrCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(medicalInstitution -> {
                    this.state.setCustomInstitutionName(null);
                    this.state.setInstitution(medicalInstitution);
                    getMvpView().setState(this.state);
                }, err -> FirebaseCrashlytics.getInstance().recordException(err));
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void setInstitutionName(String name) {
        // The reverse of setInstitutionId: a typed name clears the selected institution.
        this.state.setInstitution(null);
        this.state.setCustomInstitutionName(name);
        getMvpView().setState(this.state);
    }

    @Override
    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public void clearQrCode() {
        this.qrCode = null;
    }

    @Override
    public void attemptSubmit(String recipeInput, String sumInput, String notes, String returnClaim) {
        // validateData reports every failed field to the view itself, so this method just stops.
        if (!validateData(recipeInput, sumInput, notes, returnClaim, this.qrCode)) {
            return;
        }
        List<String> documentsIdList = new ArrayList<>();
        for (Document document : this.documentsList) {
            documentsIdList.add(document.getRemoteId());
        }
        // Loading starts only after validation passes; both callbacks in submitClaim hide it
        // again.
        getMvpView().showLoading();
        submitClaim(recipeInput, sumInput, notes, returnClaim, documentsIdList, this.qrCode);
    }

    private void submitClaim(String receiptNr, String expenseSum, String notes, String returnedAmount, List<String> documentsIdList, String qrCode) {
        // Only the first flatMap and the user refresh run on the io scheduler, because subscribeOn
        // applies upstream.
        Map<String, String> claimData = createClaimData(receiptNr, notes, expenseSum, returnedAmount, qrCode);
        Disposable disposable = this.claimClient.saveClaim(claimData, documentsIdList)
                .flatMap(claimResponse -> {
                    Claim claim = claimResponse.toClaim();
                    // The claim is written to the local database before the result is delivered. A
                    // database failure reaches the error callback as a non-HTTP error, so the user
                    // gets showSubmitError(null) even though the server accepted the claim.
                    this.database.claimDao().insert(claim);
                    return Observable.just(claim);
                })
                .flatMap(claim -> {
                    try {
                        // blockingFirst waits on the io thread for the user refresh. Any failure
                        // is swallowed, so the claim still counts as submitted.
                        User user = userClient.getUser().blockingFirst();
                        if (user != null) {
                            basePreferences.setUser(user);
                        }
                    } catch (Exception e) {
                        // The claim is saved by now; a failed refresh keeps the stored user.
                    }
                    return Observable.just(claim);
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(claim -> {
                    getMvpView().hideLoading();
                    // The view shows the total amount the server reported, not the amount that was
                    // entered.
                    getMvpView().onSubmitted(claim.getTotalAmount());
                }, err -> {
                    Timber.e(err);
                    getMvpView().hideLoading();
                    if (err instanceof HttpException) {
                        HttpException error = (HttpException) err;
                        ResponseBody responseBody = error.response().errorBody();
                        try {
                            String responseBodyString = responseBody.string();
                            Timber.e(responseBodyString);
                            JSONObject errorJson = new JSONObject(responseBodyString).getJSONObject("error");
                            // "data" maps field names to arrays of messages. For example,
                            // {"error":{"data":{"amount":["m1","m2"]}}} shows only "m1", with one
                            // showSubmitError call per field.
                            if (errorJson.has("data")) {
                                JSONObject errorDataJson = errorJson.getJSONObject("data");
                                Iterator<String> keys = errorDataJson.keys();
                                while (keys.hasNext()) {
                                    JSONArray errorList = errorDataJson.getJSONArray(keys.next());
                                    String errorMessage = errorList.getString(0);
                                    getMvpView().showSubmitError(errorMessage);
                                }
                            } else if (errorJson.has("code") && errorJson.getInt("code") == 2000) {
                                String messageString = errorJson.getString("message");
                                getMvpView().showSubmitError(messageString);
                            } else if (errorJson.has("code") && errorJson.getInt("code") == 503) {
                                String messageString = errorJson.getString("message");
                                getMvpView().showMaintenanceView(messageString);
                            }

                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    } else {
                        // Non-HTTP failures, such as no network, show the view's default submit
                        // error.
                        getMvpView().showSubmitError(null);
                    }
                    FirebaseCrashlytics.getInstance().recordException(err);
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void checkInstitutionFromQr(String qrCode, File file) {
        // The QR photo is uploaded only when a local institution matches the code. The found
        // institution is not put into the state here.
        Disposable disposable = this.database.medicalInstitutionDao()
                .findByCode(qrCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(medicalInstitution -> {
                    saveCameraFile(file, true);
                }, err -> {
                    // A failed lookup clears the QR code, institution, typed name and date, and
                    // then tells the user the institution is not recognised.
                    clearQrCode();
                    state.setCustomInstitutionName(null);
                    state.setInstitution(null);
                    state.setDate(null);
                    getMvpView().setState(this.state);
                    getMvpView().resetInputFields();
                    getMvpView().showInstitutionError();
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void logout() {
        // Loading stays visible until logout completes; success opens the splash view, failure
        // shows the error.
        getMvpView().showLoading();
        getCompositeDisposable().add(this.logoutUseCase.logout()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(() -> {
                    getMvpView().hideLoading();
                    getMvpView().openSplashView();
                }, throwable -> {
                    Timber.e(throwable);
                    getMvpView().hideLoading();
                    getMvpView().showLogoutError(throwable);
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                }));
    }

    private boolean validateData(String recipeInput,
                                 String sumInput,
                                 String notes,
                                 String returnClaim,
                                 String qrCode) {
        // Every check runs even after one fails, so the view can mark all bad fields at once.
        boolean valid = true;
        // With a QR code, the scanned photo alone is not enough: one document gives
        // QR_ADDITIONAL_FILES, two pass. With zero documents, only DOCUMENTS is reported.
        if (this.documentsList.size() == 1 && qrCode != null) {
            getMvpView().onFormError(SubmitExpenseContract.Error.QR_ADDITIONAL_FILES);
            valid = false;
        }
        if (this.documentsList.size() == 0) {
            getMvpView().onFormError(SubmitExpenseContract.Error.DOCUMENTS);
            valid = false;
        }
        if (this.state.getDate() == null) {
            getMvpView().onFormError(SubmitExpenseContract.Error.DATE);
            valid = false;
        }
        // Only null counts as missing, so an empty typed name passes.
        if (this.state.getInstitution() == null && this.state.getCustomInstitutionName() == null) {
            getMvpView().onFormError(SubmitExpenseContract.Error.INSTITUTION);
            valid = false;
        }
        // The receipt number is required only when the country feature turns it on.
        if (this.features.isRecipeAvailable() && (recipeInput == null || recipeInput.isEmpty())) {
            getMvpView().onFormError(SubmitExpenseContract.Error.RECEIPT_NUMBER);
            valid = false;
        }
        if (sumInput == null || sumInput.isEmpty()) {
            getMvpView().onFormError(SubmitExpenseContract.Error.EXPENSES);
            valid = false;
        } else {
            // Checks that the text converts to whole hundredths as createClaimData converts it.
            // Text with a comma, such as "12,50", or a third decimal, such as "12.345", is
            // rejected here.
            try {
                toHundredths(sumInput);
            } catch (Exception e) {
                getMvpView().onFormError(SubmitExpenseContract.Error.EXPENSES);
                valid = false;
            }
        }

        // The refund amount is required, and parsed, only when the feature is on. Otherwise
        // whatever was typed is ignored.
        if (this.features.isClaimToReturnAvailable()) {
            if (returnClaim == null || returnClaim.isEmpty()) {
                getMvpView().onFormError(SubmitExpenseContract.Error.CLAIM_TO_RETURN);
                valid = false;
            } else {
                try {
                    toHundredths(returnClaim);
                } catch (Exception e) {
                    getMvpView().onFormError(SubmitExpenseContract.Error.CLAIM_TO_RETURN);
                    valid = false;
                }
            }
        }

        return valid;
    }

    private Map<String, String> createClaimData(String receiptNr, String notes, String expenseSum, String claimToReturn, String qrCode) {
        // Stays 0 only if parsing fails, which validation has already ruled out.
        int expenseSumInt = 0;
        try {
            // Text that toHundredths refuses has already been rejected by validateData.
            expenseSumInt = toHundredths(expenseSum);
        } catch (Exception e) {
            // do nothing
        }
        int claimToReturnInt = 0;

        Map<String, String> data = new HashMap<>();
        data.put("phone", this.state.getPhone());
        data.put("email", this.state.getEmail());
        data.put("iban", this.state.getBankAccount());
        // Epoch seconds; this needs a non-null date, which validateData guarantees.
        data.put("date", String.valueOf(this.state.getDate().getTimeInMillis() / 1000L));
        // Null when a typed name is used, and then removed from the map below.
        data.put("institutionId", this.state.getInstitution() != null ? this.state.getInstitution().getRemoteId() : null);
        data.put("institutionName", this.state.getCustomInstitutionName());
        data.put("amount", String.valueOf(expenseSumInt));
        data.put("notes", notes);
        if (qrCode != null) {
            data.put("qrCode", qrCode);
        }

        // invoiceNumber and returnAmount are added only for the features that enable them.
        if (this.features.isRecipeAvailable()) {
            data.put("invoiceNumber", receiptNr);
        }

        if (this.features.isClaimToReturnAvailable()) {
            try {
                claimToReturnInt = toHundredths(claimToReturn);
            } catch (Exception e) {
                // do nothing
            }
            data.put("returnAmount", String.valueOf(claimToReturnInt));
        }

        // Entries with null values are removed so those keys are not sent at all. For example, a
        // missing phone or notes drops that key, while an empty string is still sent.
        Iterator<Map.Entry<String, String>> it = data.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getValue() == null) {
                it.remove();
            }
        }

        return data;
    }

    /**
     * Amounts go to the server as whole hundredths: "12.34" becomes 1234. intValueExact throws if
     * a fraction is left after the shift or the value exceeds int range ("1.005" becomes 100.5).
     */
    private static int toHundredths(String amount) {
        // A sign or exponent form is also accepted: "-3" gives -300 and "1E1" gives 1000, while
        // "12,50" fails to parse.
        return new BigDecimal(amount).movePointRight(2).intValueExact();
    }
}
