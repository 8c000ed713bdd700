// Stand-in for Google data transport's Encoding (obfuscated name the app code uses).
package q5;

public class b_2 {
}
