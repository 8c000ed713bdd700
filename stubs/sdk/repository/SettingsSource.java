// Stand-in for a data source of a Google Mobile Ads SDK internal repository, under the name the app code uses.
package repository;

public interface SettingsSource {
}
