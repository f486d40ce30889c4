package lv.prirabex.app.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import lv.prirabex.app.data.db.dao.BranchDao;
import lv.prirabex.app.data.db.dao.CardsDao;
import lv.prirabex.app.data.db.dao.ClaimDao;
import lv.prirabex.app.data.db.dao.ClaimEventDao;
import lv.prirabex.app.data.db.dao.MedicalInstitutionDao;
import lv.prirabex.app.data.db.dao.OrganisationEventDao;
import lv.prirabex.app.data.db.model.Branch;
import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.data.db.model.Claim;
import lv.prirabex.app.data.db.model.ClaimEvent;
import lv.prirabex.app.data.db.model.MedicalInstitution;
import lv.prirabex.app.data.db.model.organisation.OrganisationEvent;

/**
 * Room database over six entities. exportSchema is false, so no schema file is written. Any entity
 * change needs a version above 13, and Room must also be given a migration for it.
 */
@Database(entities = {Claim.class, ClaimEvent.class, OrganisationEvent.class, Branch.class, MedicalInstitution.class, Card.class}, version = 13, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {
    public abstract ClaimDao claimDao();

    public abstract ClaimEventDao claimEventDao();

    public abstract OrganisationEventDao organisationEventDao();

    public abstract BranchDao branchDao();

    public abstract MedicalInstitutionDao medicalInstitutionDao();

    public abstract CardsDao cardsDao();

}
