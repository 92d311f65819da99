/*
 * Groups a Colored, a Tinted and a Highlighted value into one object so the three theme settings
 * travel together; each field stays reassignable.
 */
package app.di.provide;

import app.theme.color.Colored;
import app.theme.color.Highlighted;
import app.theme.color.Tinted;

public class ConfigHolder {

    public Colored firstSetting;

    public Tinted secondSetting;

    public Highlighted thirdSetting;

    public ConfigHolder(Colored firstSetting, Tinted secondSetting, Highlighted thirdSetting) {
        this.firstSetting = firstSetting;
        this.secondSetting = secondSetting;
        this.thirdSetting = thirdSetting;
    }
}
