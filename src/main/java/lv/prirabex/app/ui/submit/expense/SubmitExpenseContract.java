/*
 * Defines the Presenter and View pair for the expense submission screen. The View forwards user
 * input to the presenter: QR links, camera and gallery files, the date, institution data, services
 * and submit fields. The presenter answers through View callbacks such as the document list, form
 * errors, state, submit results and logout navigation. Error lists the form parts that onFormError
 * can flag.
 */
package lv.prirabex.app.ui.submit.expense;

import android.net.Uri;

import java.io.File;
import java.util.List;

import lv.prirabex.app.data.db.model.Document;
import lv.prirabex.app.data.pojo.SubmitEventState;
import lv.prirabex.app.ui.base.BaseContract;
import lv.prirabex.app.utils.features.Features;

public class SubmitExpenseContract {

    /**
     * Package-private, so only code in this package can name these values.
     */
    enum Error {
        DOCUMENTS,
        DATE,
        INSTITUTION,
        RECEIPT_NUMBER,
        EXPENSES,
        NOTES,
        CLAIM_TO_RETURN,
        QR_ADDITIONAL_FILES
    }

    /**
     * V is bounded by this contract's View, so a presenter can only be attached to a view that
     * implements these callbacks.
     */
    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
        void setQrCode(String url);
        void clearQrCode();

        void saveCameraFile(final File file, final boolean forQrCode);
        void saveGalleryImage(final Uri uri);

        void onRemoveDocument(final Document document);

        void onDateSelected(final int year, final int month, final int dayInMonth);
        void setInstitutionId(final int id);
        void setInstitutionCode(final String code);
        void setInstitutionName(final String name);

        void attemptToLaunchCamera();
        void addServiceAndSum(final String serviceId, final String amount);

        /**
         * All submit fields arrive as raw text, so turning them into numbers falls to the
         * presenter.
         */
        void attemptSubmit(final String receiptNumber, final String expenseSum, final String comment, final String claimToReturn);

        void logout();

        void checkInstitutionFromQr(String url, File file);
    }

    public interface View extends BaseContract.BaseView {
        void setDocumentList(final List<Document> documents);
        void launchCamera(final Uri uri, final String path);
        void resetInputFields();
        void onFormError(final Error error);
        void setState(final SubmitEventState state);
        /**
         * Reports success with an integer amount supplied by the presenter.
         */
        void onSubmitted(final int amount);
        void openSplashView();
        void showSubmitError(String errorMessage);
        void showLogoutError(final Throwable throwable);

        void adjustLayoutPerCountry(final Features features);
        void showImageSizeError();
        void showInstitutionError();
    }
}
