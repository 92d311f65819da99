package app.form.filter;

/**
 * Contains all the possible filters that could be used
 */
public enum FilterType {
    /**
     * Accept all the letters and digits, the space characters
     * and these special characters : !#$%&‘*+-/=?^_.{|}~@:;,."'() £ €
     */
    EMOJI,
    /**
     * accept ASCII letters, all the digits and these special characters : !#$%&‘*+-/=?^_.{|}~@
     * (upper case letters are turned into lower case)
     */
    EMAIL,
    /**
     * Accept all the letters and digits, the space characters
     * and these special characters : !#$%&‘*+-/=?^_.{|}~@:;,."'() £ €
     */
    BUSINESS,
    /**
     * Accept ASCII letters and all the digits (lower case letters are turned into upper case)
     */
    BANK_ACCOUNT,
    /**
     * accept all the letters and digits, the space characters
     * and these special characters . - ' ‘
     */
    BUSINESS_CLIENT_NAME,
    /**
     * accept every character except non-ASCII letters
     */
    ASCII
}
