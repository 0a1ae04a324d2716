/*
 * Memberless sibling of DerivedMarkerA; both extend BaseMarker without extending each other.
 */
package app.markers

interface DerivedMarkerB : BaseMarker
