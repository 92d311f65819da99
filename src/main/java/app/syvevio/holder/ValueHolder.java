/*
 * Holds one mutable string value, read back through getValue.
 */
package app.syvevio.holder;

public class ValueHolder {

    public String value;

    public ValueHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
