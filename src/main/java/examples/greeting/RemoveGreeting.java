/*
 * Deletes a greeting entity by its UUID key through the injected EntityManager, in a transaction.
 */
package examples.greeting;

import examples.greeting.entity.GreetingEntity;

import java.util.UUID;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.jvnet.hk2.annotations.Service;

@Transactional
@Service
public class RemoveGreeting {
    private final EntityManager entityManager;

    @Inject
    RemoveGreeting(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    public void removeGreeting(UUID id) {
        // getReference can hand back a proxy without loading the row, so an unknown id may raise
        // EntityNotFoundException here or only when the proxy is removed.
        GreetingEntity entity = entityManager.getReference(GreetingEntity.class, id);
        entityManager.remove(entity);
    }
}
