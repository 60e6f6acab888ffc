// Stand-in for JEI: a kind of ingredient.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
