/*
 * create wraps a ProductConfig in a factory, and every build call returns a new Product built with
 * no arguments.
 */
package app;

public class ProductFactory {
    public static ProductFactory create(ProductConfig state) {
        return new ProductFactory(state);
    }

    private ProductFactory(ProductConfig state) {
    }

    private Product newProduct() {
        return new Product();
    }

    public Product build() {
        return newProduct();
    }
}
