// Stand-in for the Google Mobile Ads SDK's MediationConfiguration, under the name the code uses (only its type is named).
package app.mediation;

public class MediationConfig {
}
