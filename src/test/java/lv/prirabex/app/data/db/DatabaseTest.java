package lv.prirabex.app.data.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.EmptyResultSetException;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.db.model.Branch;
import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.data.db.model.Claim;
import lv.prirabex.app.data.db.model.ClaimEvent;
import lv.prirabex.app.data.db.model.MedicalInstitution;
import lv.prirabex.app.data.db.model.organisation.OrganisationEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Each DAO's queries, as it declares them, through the app's own database. */
public class DatabaseTest extends AppTest {

    private final AppDatabase db = CompensaApplication.getComponent().getDatabase();

    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    private static <T> T io(Callable<T> work) throws Exception {
        return IO.submit(work).get();
    }

    /** A version-6 database: claim events in plain text, before the card and organisation tables. */
    @Test
    public void migrationFromVersion6EncryptsStoredEventsThatTheAppThenReads() throws Exception {
        File file = app().getDatabasePath("compensa.db");
        file.getParentFile().mkdirs();
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            old.execSQL("CREATE TABLE `claims` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `date` INTEGER, `total_amount` INTEGER, `paid_amount` INTEGER, `status` TEXT, `is_settled` INTEGER DEFAULT 0, `refusal_reason` TEXT, `has_events` INTEGER DEFAULT 0)");
            old.execSQL("CREATE TABLE `claim_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `claim_id` INTEGER NOT NULL, `status` TEXT, `date` INTEGER, `card_number` TEXT, `total_amount` INTEGER, `paid_amount` INTEGER, `institution` TEXT, `risk` TEXT, `refusal_reason` TEXT)");
            old.execSQL("CREATE TABLE `branches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `branch_remote_id` TEXT, `name` TEXT, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `hours` TEXT, `contacts` TEXT)");
            old.execSQL("CREATE TABLE `medical_institutions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `name` TEXT, `address` TEXT, `code` TEXT)");
            old.execSQL("INSERT INTO claim_events (claim_id, card_number, institution, total_amount, paid_amount) VALUES (7, ?, ?, ?, ?)",
                    new Object[]{"4111", "Central clinic", 1500, 1000});
            old.setVersion(6);
        }

        ClaimEvent event = io(() -> CompensaApplication.getComponent().claimEventSource().getByClaimId(7).blockingGet()).get(0);

        assertEquals("4111", event.getCardNumber());
        assertEquals("Central clinic", event.getInstitution());
        assertEquals(Integer.valueOf(1500), event.getTotalAmount());
        assertEquals(Integer.valueOf(1000), event.getPaidAmount());
        assertNotEquals("4111", io(() -> db.claimEventDao().getByClaimId(7).blockingGet()).get(0).getCardNumber());
        assertTrue(io(() -> db.cardsDao().getAll().blockingGet()).isEmpty());
    }

    @Test
    public void cards() throws Exception {
        Card first = card("C1", "111"), second = card("C2", "222");
        io(() -> { db.cardsDao().insert(Arrays.asList(first, second)).blockingAwait(); return null; });
        second.setNumber("333");
        io(() -> { db.cardsDao().insert(Collections.singletonList(second)).blockingAwait(); return null; });

        assertEquals(2, io(() -> db.cardsDao().getAll().blockingGet()).size());
        assertEquals("333", io(() -> db.cardsDao().getById("C2").blockingGet()).getNumber());
        io(() -> { db.cardsDao().deleteAll().blockingAwait(); return null; });
        assertTrue(io(() -> db.cardsDao().getAll().blockingGet()).isEmpty());
    }

    @Test
    public void claimsAndTheirEvents() throws Exception {
        Claim claim = new Claim();
        claim.setRemoteId("R1");
        claim.setTotalAmount(1200);
        int id = io(() -> (int) db.claimDao().insert(claim));
        claim.setId(id);
        claim.setHasEvents(true);
        io(() -> { db.claimDao().update(claim); return null; });
        assertTrue(io(() -> db.claimDao().findById(id).blockingGet()).getHasEvents());

        io(() -> { db.claimEventDao().insert(event(id, "mine")).blockingAwait(); return null; });
        io(() -> { db.claimEventDao().insert(event(id + 1, "other")).blockingAwait(); return null; });
        List<ClaimEvent> events = io(() -> db.claimEventDao().getByClaimId(id).blockingGet());
        assertEquals(1, events.size());
        assertEquals("mine", events.get(0).getRisk());

        io(() -> { db.claimEventDao().deleteAll().blockingAwait(); db.claimDao().deleteAll(); return null; });
        assertTrue(io(() -> db.claimEventDao().getByClaimId(id).blockingGet()).isEmpty());
        assertTrue(io(() -> db.claimDao().getAll().blockingGet()).isEmpty());
    }

    @Test
    public void institutionsAreFoundByNameAddressCodeAndId() throws Exception {
        io(() -> { db.medicalInstitutionDao().insertAll(Arrays.asList(
                institution("Central clinic", "Gedimino 1", "QR-1"), institution("Dental care", "Laisves 9", "QR-2"))); return null; });

        assertEquals(1, io(() -> db.medicalInstitutionDao().searchByNameOrAddress("central").blockingGet()).size());
        assertEquals("Dental care", io(() -> db.medicalInstitutionDao().searchByNameOrAddress("Laisves").blockingGet()).get(0).getName());
        MedicalInstitution byCode = io(() -> db.medicalInstitutionDao().findByCode("QR-2").blockingGet());
        assertEquals("Dental care", io(() -> db.medicalInstitutionDao().findById(byCode.getId()).blockingGet()).getName());
        // The expense screen relies on an unknown code failing the Single.
        assertTrue(io(() -> db.medicalInstitutionDao().findByCode("nope").materialize().blockingGet().getError()) instanceof EmptyResultSetException);

        io(() -> { db.medicalInstitutionDao().deleteAll(); return null; });
        assertTrue(io(() -> db.medicalInstitutionDao().getAll().blockingGet()).isEmpty());
    }

    @Test
    public void organisationEventsOfOneDateAndInstitutionKeepTheirCardNumber() throws Exception {
        io(() -> { db.organisationEventDao().insert(Arrays.asList(
                orgEvent(100, "Clinic", "4111"), orgEvent(100, "Other", "4222"), orgEvent(200, "Clinic", "4333"))); return null; });

        List<OrganisationEvent> events = io(() -> db.organisationEventDao().getAll(100, "Clinic").blockingGet());
        assertEquals(1, events.size());
        assertEquals("4111", events.get(0).getCardNumber().get());

        io(() -> { db.organisationEventDao().deleteAll(); return null; });
        assertTrue(io(() -> db.organisationEventDao().getAll(100, "Clinic").blockingGet()).isEmpty());
    }

    @Test
    public void branches() throws Exception {
        io(() -> { db.branchDao().insertAll(Arrays.asList(branch("B1"), branch("B2"), branch("B3"))); return null; });
        Branch b2 = io(() -> db.branchDao().findByRemoteId("B2").blockingGet());
        b2.setName("Renamed");
        io(() -> { db.branchDao().update(b2); return null; });
        assertEquals("Renamed", io(() -> db.branchDao().findById(b2.getId()).blockingGet()).getName());
        assertEquals("B3", io(() -> db.branchDao().searchByName("B3%").blockingGet()).getRemoteId());

        io(() -> { db.branchDao().deleteAllNotInIds(Arrays.asList("B1", "B2")); return null; });
        io(() -> { db.branchDao().delete(b2); return null; });
        List<Branch> left = io(() -> db.branchDao().getAll().blockingGet());
        assertEquals(1, left.size());
        assertEquals("B1", left.get(0).getRemoteId());
        long id = io(() -> db.branchDao().insert(branch("B4")));
        assertFalse(io(() -> db.branchDao().findById((int) id).blockingGet()).getMain());
        io(() -> { db.branchDao().deleteAll(); return null; });
        assertTrue(io(() -> db.branchDao().getAll().blockingGet()).isEmpty());
    }

    private static Card card(String id, String number) {
        Card card = new Card();
        card.setId(id);
        card.setNumber(number);
        return card;
    }

    private static ClaimEvent event(int claimId, String risk) {
        ClaimEvent event = new ClaimEvent();
        event.setClaimId(claimId);
        event.setRisk(risk);
        return event;
    }

    private static MedicalInstitution institution(String name, String address, String code) {
        MedicalInstitution institution = new MedicalInstitution();
        institution.setName(name);
        institution.setAddress(address);
        institution.setCode(code);
        return institution;
    }

    private static OrganisationEvent orgEvent(long date, String institution, String cardNumber) {
        OrganisationEvent event = new OrganisationEvent();
        event.setDate(date);
        event.setInstitution(institution);
        event.setCardNumber(new SecureString(cardNumber));
        return event;
    }

    private static Branch branch(String remoteId) {
        Branch branch = new Branch();
        branch.setRemoteId(remoteId);
        branch.setName(remoteId);
        branch.setMain(false);
        return branch;
    }
}
