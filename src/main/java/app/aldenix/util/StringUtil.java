/*
 * Capitalizes the first letter of each space-separated word.
 */
package app.aldenix.util;

public class StringUtil {
    public static String upperFirstLetters(String string) {
        String[] words = string.split(" ");
        StringBuilder stringBuilder = new StringBuilder();
        for (String word : words) {
            if (word.length() > 0) {
                word = word.substring(0, 1).toUpperCase() + word.substring(1);
                // Each kept word is followed by a space; "ab  cd" becomes "Ab Cd " because empty
                // pieces are dropped.
                stringBuilder.append(word + " ");
            }
        }
        return stringBuilder.toString();
    }
}
