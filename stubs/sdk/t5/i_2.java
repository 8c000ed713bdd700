// Stand-in for Google data transport's TransportContext (obfuscated name the app code uses).
package t5;

public class i_2 {
}
