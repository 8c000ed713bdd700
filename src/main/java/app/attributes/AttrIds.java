package app.attributes;

/**
 * Attribute resource ids of a styleable.
 */
public final class AttrIds {
	/**
	 * Kept in ascending order because styleable lookups index into it by position.
	 */
	public static final int[] ids = new int[] {
			0x010100c4, 0x010100eb,
			0x010100f1, 0x7f030185,
			0x7f030186, 0x7f030187,
			0x7f030188, 0x7f030189,
			0x7f030208, 0x7f03030e,
			0x7f030338, 0x7f030343,
	};
}
