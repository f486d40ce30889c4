package lv.prirabex.app.data.pojo;

import java.util.Calendar;

import lv.prirabex.app.data.db.model.MedicalInstitution;

/**
 * What a claim being submitted holds so far: the contact details from the first step, then the
 * expense's date and either a stored institution or a name the member typed.
 */
public class SubmitEventState {

    private String phone;
    private String email;
    private String bankAccount;
    private Calendar date;
    private MedicalInstitution institution;
    private String customInstitutionName;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public MedicalInstitution getInstitution() {
        return institution;
    }

    public void setInstitution(MedicalInstitution institution) {
        this.institution = institution;
    }

    public String getCustomInstitutionName() {
        return customInstitutionName;
    }

    public void setCustomInstitutionName(String customInstitutionName) {
        this.customInstitutionName = customInstitutionName;
    }
}
