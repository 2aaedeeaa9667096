/**
 * Scores how alike two class names are, for Annotation's distractors.
 */
public class Smilarity {

	/**
	 * Counts the positions at which both names have the same character, up to the shorter name's
	 * length, so "Cod" and "Cow" give 2.
	 */
	public int matches(String a, String b) {
		int count = 0;
		for (int idx = 0; idx < Math.min(a.length(), b.length()); idx++) {
			if (a.charAt(idx) == b.charAt(idx))
				count++;
		}
		return count;
	}
}
