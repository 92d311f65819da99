/*
 * Re-exports the generated BrandAwareCircledCharacter styleable array and its attribute indices,
 * so widgets can read them through this class.
 */
package app.core.ui.resources;

import velrato.android.virtuagym.pro.ryu.R;

/** The styleable arrays and attribute indices the common widgets read, under their R.styleable names. */
public final class Styleable {

    /**
     * The three index constants are positions in this array, for reading values from attributes
     * obtained with it.
     */
    public static final int[] BrandAwareCircledCharacter = R.styleable.BrandAwareCircledCharacter;
    public static final int BrandAwareCircledCharacter_circledCharacterCharacter = R.styleable.BrandAwareCircledCharacter_circledCharacterCharacter;
    public static final int BrandAwareCircledCharacter_circledCharacterColor = R.styleable.BrandAwareCircledCharacter_circledCharacterColor;
    public static final int BrandAwareCircledCharacter_circledCharacterSize = R.styleable.BrandAwareCircledCharacter_circledCharacterSize;

    /**
     * Only constants are held, so no instance is made.
     */
    private Styleable() {
    }
}
