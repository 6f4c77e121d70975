package adtype

/**
 * The networks a splash slot can be served by; [type] is the key the registry and the listeners
 * use.
 */
enum class AdProviderType(val type: String) {
    GDT("gdt"),
    KS("ks"),
    TAKU("taku")
}
