// Stand-in for an outside SDK internal repository part, under the name the app code uses (only its type is named there).
package repository;

public interface LocalSource {
}
