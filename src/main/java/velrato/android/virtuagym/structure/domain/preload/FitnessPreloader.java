package velrato.android.virtuagym.structure.domain.preload;

/** The fitness app's preloader, under the name the coach access presenter holds it by. */
public class FitnessPreloader {
}
