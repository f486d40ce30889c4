/*
 * Holds the invoice photo files for one claim screen and pushes the whole list to the view after
 * every change. attemptToLaunchCamera gets an empty file from the storage repository and tells the
 * view where the camera should write. The view reports the file back through onInvoiceTaken once a
 * photo exists.
 */
package lv.prirabex.app.ui.submit.claim;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.data.repositories.StorageRepository;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.base.BasePresenter;

/**
 * Keeps the invoice photos taken with the camera, each in its own temporary file.
 */
public class SubmitClaimPresenter<V extends SubmitClaimContract.View> extends BasePresenter<V> implements SubmitClaimContract.Presenter<V> {

    private final StorageRepository storageRepository;
    /**
     * Kept in the order the photos were taken. Removal uses File.equals, so it drops the first
     * entry with the same path.
     */
    private final List<File> invoices = new ArrayList<>();

    @Inject
    public SubmitClaimPresenter(SchedulerProvider schedulerProvider,
                                StorageRepository storageRepository,
                                CompositeDisposable compositeDisposable) {
        super(schedulerProvider, compositeDisposable);
        this.storageRepository = storageRepository;
    }

    @Override
    public void attemptToLaunchCamera() {
        File file = storageRepository.createTempFile();
        // Without a file to write to, the camera is not launched.
        if (file == null) {
            return;
        }
        getMvpView().launchCamera(storageRepository.getUriFromFile(file), file.getAbsolutePath());
    }

    @Override
    public void onInvoiceTaken(File file) {
        invoices.add(file);
        // The live list is passed, not a copy; the adapter copies it in setItems.
        getMvpView().setInvoices(invoices);
    }

    @Override
    public void onRemoveInvoice(File file) {
        invoices.remove(file);
        getMvpView().setInvoices(invoices);
    }
}
