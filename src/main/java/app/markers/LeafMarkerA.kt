/*
 * Memberless marker; whatever implements it is also a MidMarker and a RootMarker.
 */
package app.markers

interface LeafMarkerA : MidMarker
