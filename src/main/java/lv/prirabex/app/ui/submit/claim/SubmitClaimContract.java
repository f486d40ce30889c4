package lv.prirabex.app.ui.submit.claim;

import android.net.Uri;

import java.io.File;
import java.util.List;

import lv.prirabex.app.ui.base.BaseContract;

/**
 * MVP contract for the invoice photo list: the presenter keeps the photos, and the view shows them
 * and runs the camera.
 */
public class SubmitClaimContract {

    public interface View extends BaseContract.BaseView {
        /**
         * Receives the complete current list each time.
         */
        void setInvoices(List<File> invoices);

        /**
         * The camera writes to uri, which stands for the file at path.
         */
        void launchCamera(Uri uri, String path);
    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
        void attemptToLaunchCamera();

        void onInvoiceTaken(File file);

        void onRemoveInvoice(File file);
    }
}
