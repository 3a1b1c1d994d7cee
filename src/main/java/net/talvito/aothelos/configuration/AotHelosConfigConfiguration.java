/*
 * Declares the mod's configuration schema in one static initializer that registers each setting
 * with a shared ModConfigSpec builder. Gear settings are grouped under the "odmg" section and
 * Titan timers under "titans", and every value is a Double with a default. Other code reads the
 * current setting through the matching public ConfigValue field. build() is the last statement
 * because only values defined before it become part of SPEC.
 */
package net.talvito.aothelos.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class AotHelosConfigConfiguration {
    /**
     * Shared builder; the push, comment and define calls below change its state in order, so their
     * order sets both section nesting and key placement.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.ConfigValue<Double> ODM_RANGE;
    public static final ModConfigSpec.ConfigValue<Double> ODM_GAS;
    public static final ModConfigSpec.ConfigValue<Double> ODM_BLADES;
    public static final ModConfigSpec.ConfigValue<Double> AP_CARTRIDGES;
    public static final ModConfigSpec.ConfigValue<Double> ODM_BASE_SPEED;
    public static final ModConfigSpec.ConfigValue<Double> ODM_BOOST_MULTI;
    public static final ModConfigSpec.ConfigValue<Double> ODM_BASE_CAP;
    public static final ModConfigSpec.ConfigValue<Double> ODM_BOOST_CAP;
    public static final ModConfigSpec.ConfigValue<Double> ODM_ENTITY_SLOW;
    public static final ModConfigSpec.ConfigValue<Double> TITAN_DESPAWN;
    public static final ModConfigSpec.ConfigValue<Double> TITAN_SLEEP_MIN;
    public static final ModConfigSpec.ConfigValue<Double> TITAN_SLEEP_MAX;

    static {
        // push opens a nested section, so every key defined until the matching pop is stored under
        // odmg; this includes the APG cartridge count.
        BUILDER.push("odmg");

        // ODMG Settings
        ODM_RANGE = BUILDER.comment("The range that the ODMG can reach.").define("odmg_range", 200.0);
        ODM_GAS = BUILDER.comment("The max amount of gas the ODMG can store.").define("odmg_gas_amount", 250.0);
        ODM_BLADES = BUILDER.comment("The max amount of blades the ODMG can store.").define("odmg_blades_amount", 80.0);

        // APG Settings (kept in the ODMG category)
        AP_CARTRIDGES = BUILDER.comment("The max amount of cartridges the APG can store.").define("apg_cartridges_amount", 16.0);

        ODM_BASE_SPEED = BUILDER.comment("The base speed of the ODMG.").define("odmg_base_speed", 1.2);
        ODM_BOOST_MULTI = BUILDER.comment("The multiplier of speed that boosting provides the ODMG.").define("odmg_boost_multiplier", 2.0);
        ODM_BASE_CAP = BUILDER.comment("The speed cap from momentum when using the ODMG.").define("odmg_speed_cap", 1.8);
        ODM_BOOST_CAP = BUILDER.comment("The speed cap when boosting with the ODMG.").define("odmg_boost_speed_cap", 2.5);

        ODM_ENTITY_SLOW = BUILDER.comment("The multiplier of speed when hooked onto an entity with the ODMG.").define("odmg_entity_damp_multiplier", 0.6);

        // Closes the odmg section; without it the titans section would nest inside odmg.
        BUILDER.pop();

        BUILDER.push("titans");
        // Measured in ticks, so the default 24000 is 20 minutes at 20 ticks per second.
        TITAN_DESPAWN = BUILDER.comment("The amount of time (ticks) it takes for a Titan to despawn.").define("titan_despawn_timer", 24000.0);
        // With the defaults, 20 ticks is 1 second and the maximum below, 6000 ticks, is 5 minutes.
        TITAN_SLEEP_MIN = BUILDER.comment("The minimum time (ticks) a Titan can take before sleeping.").define("titan_min_sleep_time", 20.0);
        TITAN_SLEEP_MAX = BUILDER.comment("The max time (ticks) a Titan can take before sleeping.").define("titan_max_sleep_time", 6000.0);
        BUILDER.pop();

        // Freezes everything defined above into the spec that the static ConfigValue fields belong
        // to.
        SPEC = BUILDER.build();
    }
}
