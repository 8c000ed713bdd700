/*
 * An abstract MeasurementApi type; its subclasses supply every method.
 */
package app.measurement;

import app.analytics.MeasurementApi;

public abstract class AppMeasurementServiceBase implements MeasurementApi {}
