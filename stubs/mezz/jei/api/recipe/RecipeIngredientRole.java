// Stand-in for JEI: what a slot of a recipe's layout is.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT, OUTPUT
}
