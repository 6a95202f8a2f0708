package unnamed

// Stands in for the snapping approach of a fling (see Approach).
class SnapApproach(kind: Int, val spec: SnapSpec) : Approach(kind)
