/*
 * Wraps the claim-event DAO so that sensitive fields are encrypted before they are stored and
 * decrypted after they are read. Insert encrypts the card number and institution in place, moves
 * each integer amount into its encrypted string field and clears the plain value. Reading reverses
 * this for every event in the list. Delete passes straight through to the DAO.
 */
package lv.prirabex.app.data.db.repo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.data.db.model.ClaimEvent;
import lv.prirabex.app.security.Encryptor;

public class ClaimEventSourceImpl implements ClaimEventSource {

    private final AppDatabase appDatabase;
    private final Encryptor encryptor;

    @Inject
    public ClaimEventSourceImpl(AppDatabase appDatabase, Encryptor encryptor) {
        this.appDatabase = appDatabase;
        this.encryptor = encryptor;
    }

    @Override
    public Single<List<ClaimEvent>> getByClaimId(int claimId) {
        // Each event is decrypted in place as it passes, and toList rebuilds the list in its
        // original order. A decryption or number-parse failure becomes an error of the Single.
        return appDatabase.claimEventDao().getByClaimId(claimId)
                .flattenAsObservable(list -> list)
                .doOnNext(this::decrypt)
                .toList();
    }

    @Override
    public Completable insert(ClaimEvent item) {
        // encrypt changes the caller's object, so after subscription the passed item holds
        // ciphertext and null plain amounts. The lambda then inserts that same item.
        return Single.just(item)
                .doOnSuccess(this::encrypt)
                .flatMapCompletable(claimEvent -> appDatabase.claimEventDao()
                        .insert(item));
    }

    @Override
    public Completable deleteAll() {
        return appDatabase.claimEventDao().deleteAll();
    }

    private void encrypt(ClaimEvent claimEvent) {
        claimEvent.setCardNumber(encryptor.encrypt(claimEvent.getCardNumber()));
        claimEvent.setInstitution(encryptor.encrypt(claimEvent.getInstitution()));

        // Example: a paid amount of 150 is stored as the encryption of the text "150", and the
        // plain field is set to null.
        Integer paidAmount = claimEvent.getPaidAmount();
        if (paidAmount == null) {
            claimEvent.setPaidAmountEncrypted(null);
        } else {
            claimEvent.setPaidAmountEncrypted(encryptor.encrypt(String.valueOf(paidAmount)));
            claimEvent.setPaidAmount(null);
        }

        Integer totalAmount = claimEvent.getTotalAmount();
        if (totalAmount == null) {
            claimEvent.setTotalAmountEncrypted(null);
        } else {
            claimEvent.setTotalAmountEncrypted(encryptor.encrypt(String.valueOf(totalAmount)));
            claimEvent.setTotalAmount(null);
        }
    }

    private void decrypt(ClaimEvent claimEvent) {
        claimEvent.setCardNumber(encryptor.decrypt(claimEvent.getCardNumber()));
        claimEvent.setInstitution(encryptor.decrypt(claimEvent.getInstitution()));

        String totalAmount = claimEvent.getTotalAmountEncrypted();
        // A null or empty encrypted amount is read back as 0, not null, so callers get a number
        // for every event.
        if (totalAmount != null && !totalAmount.isEmpty()) {
            claimEvent.setTotalAmount(Integer.parseInt(encryptor.decrypt(totalAmount)));
        } else {
            claimEvent.setTotalAmount(0);
        }

        String paidAmount = claimEvent.getPaidAmountEncrypted();
        if (paidAmount != null && !paidAmount.isEmpty()) {
            claimEvent.setPaidAmount(Integer.parseInt(encryptor.decrypt(paidAmount)));
        } else {
            claimEvent.setPaidAmount(0);
        }
    }
}
