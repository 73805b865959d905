// Stand-in for Minecraft.
package net.minecraft.world.food;

/**
 * Unlike Minecraft, nothing here drains food or saturation over time.
 */
public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void m_38707_(int nutrition, float saturationModifier) {
        foodLevel = Math.min(foodLevel + nutrition, 20);
        saturationLevel = Math.min(saturationLevel + nutrition * saturationModifier * 2.0F, foodLevel);
    }

    public int m_38702_() { return foodLevel; }
    public float m_38722_() { return saturationLevel; }
    public void m_38705_(int foodLevel) { this.foodLevel = foodLevel; }
}
