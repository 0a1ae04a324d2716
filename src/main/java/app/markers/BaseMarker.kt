/*
 * Memberless marker under IntermediateMarker, and the shared parent of DerivedMarkerA and
 * DerivedMarkerB.
 */
package app.markers

interface BaseMarker : IntermediateMarker
