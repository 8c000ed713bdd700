// Stand-in for Firebase components' Event (obfuscated name the app code uses).
package ka;

public class a_2 {
}
