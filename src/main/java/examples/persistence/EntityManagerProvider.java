/*
 * HK2 factory that creates the EntityManager for the "greeting" persistence unit and closes it on
 * disposal.
 */
package examples.persistence;

import javax.inject.Singleton;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import org.glassfish.hk2.api.Factory;
import org.jvnet.hk2.annotations.Service;

@Service
public class EntityManagerProvider implements Factory<EntityManager> {
    /**
     * Singleton scope means every injection point shares this one manager.
     */
    @Singleton
    public EntityManager provide() {
        return Persistence.createEntityManagerFactory("greeting").createEntityManager();
    }

    public void dispose(EntityManager entityManager) {
        entityManager.close();
    }
}
