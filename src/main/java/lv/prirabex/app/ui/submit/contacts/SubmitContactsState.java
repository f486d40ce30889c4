package lv.prirabex.app.ui.submit.contacts;

/**
 * The contact form as the presenter fills it from the stored user. countryCode holds the dial code
 * without "+", and phone the number after it.
 */
public class SubmitContactsState {
    private String fullName;
    private String phone;
    private String countryCode;
    private String email;
    private String bankAccount;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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
}
