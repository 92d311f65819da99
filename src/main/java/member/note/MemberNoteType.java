/*
 * Lists the three member note types, each pairing a label string resource with a lowercase
 * technical value such as "coaching".
 */
package member.note;

import velrato.android.virtuagym.pro.ryu.R;

public enum MemberNoteType {
    GENERAL(R.string.note_type_general, "general"),
    COACHING(R.string.note_type_coaching, "coaching"),
    PRODUCTS(R.string.note_type_products, "products");
    
    public final int mNameResId;
    public final String mTechnicalValue;

    MemberNoteType(int nameResId, String technicalValue) {
        this.mNameResId = nameResId;
        this.mTechnicalValue = technicalValue;
    }

    public int getNameResId() {
        return this.mNameResId;
    }

    public String getTechnicalValue() {
        return this.mTechnicalValue;
    }
}
