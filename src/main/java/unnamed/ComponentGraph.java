package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComponentGraph {
    @SuppressWarnings("rawtypes")
    public static void validate(List<ComponentBuilder<?>> components) {
        Set<Node> nodes = buildNodes(components);

        /*
         * Repeatedly remove nodes that nothing depends on; nodes that are never removed lie on a cycle.
         */
        Set<Node> leaves = filterLeaves(nodes);
        // Counts removed nodes and is compared with the number of components.
        int removedChars = 0;
        while (!leaves.isEmpty()) {
            // Pick any leaf
            Node node = leaves.iterator().next();
            leaves.remove(node);

            removedChars++;

            // Only dependents sets shrink here. dependencies sets are never changed, so later
            // checks see the original outgoing links.
            for (Node dependency : node.getDependencies()) {
                // Remove the node from the dependents of its dependency
                dependency.removeDependent(node);

                // If the dependency does not have any other dependents,
                // then it is the new leaf.
                if (dependency.hasNoDependents()) {
                    leaves.add(dependency);
                }
            }
        }

        if (removedChars != components.size()) {
            List<ComponentBuilder<?>> remainingComponents = new ArrayList<>();

            // Collect the components of the nodes that could not be removed.
            for (Node node : nodes) {
                // Nodes that still have both dependents and dependencies are left over.
                if (!node.hasNoDependents() && !node.hasNoDependencies()) {
                    remainingComponents.add(node.getComponent());
                }
            }
            throw new MissingDependencyException(remainingComponents);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Set<Node> filterLeaves(Set<Node> allNodes) {
        Set<Node> leaves = new HashSet<>();
        for (Node node : allNodes) {
            if (node.hasNoDependents()) {
                leaves.add(node);
            }
        }
        return leaves;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Set<Node> buildNodes(List<ComponentBuilder<?>> components) {
        // Only components with at least one provided type get a node.
        Map<Key, Set<Node>> explicitDependencies = new HashMap<>(components.size());

        // First pass to validate all provisions are unique and build the explicit dependency key map.
        for (ComponentBuilder<?> component : components) {
            Node node = new Node(component);
            for (Class<?> provision : component.getProvidedTypes()) {
                // Non-exclusive components make a key with the flag set, and several of them may
                // provide the same class. Exclusive and non-exclusive providers of one class
                // produce different keys and do not clash.
                Key key = new Key(provision, !component.isExclusive());
                if (!explicitDependencies.containsKey(key)) {
                    explicitDependencies.put(key, new HashSet<Node>());
                }
                Set<Node> nodes = explicitDependencies.get(key);
                // A second provider for a key without the flag is rejected.
                if (!nodes.isEmpty() && !Key.isRequired(key)) {
                    throw new IllegalArgumentException(
                            String.format("Multiple components provide %s.", provision));
                }
                nodes.add(node);
            }
        }

        // Second pass to link each node to the providers of its dependencies.
        for (Set<Node> nodes : explicitDependencies.values()) {
            for (Node node : nodes) {
                for (Dependency dependency : node.getComponent().getDependencies()) {
                    // Only direct dependencies get a link.
                    if (dependency.isDirect()) {
                        Key key =
                                new Key(dependency.getType(), dependency.isShared());
                        Set<Node> providers = explicitDependencies.get(key);
                        // A dependency that no component provides adds no link and is not reported
                        // here.
                        if (providers == null) {
                            // No component provides this key
                            continue;
                        }
                        for (Node provider : providers) {
                            node.addDependency(provider);
                            provider.addDependent(node);
                        }
                    }
                }
            }
        }

        Set<Node> allNodes = new HashSet<>();
        // Node keeps Object identity equality, so a node listed under several keys is counted
        // once.
        for (Set<Node> nodeSet : explicitDependencies.values()) {
            allNodes.addAll(nodeSet);
        }
        return allNodes;
    }

    /**
     * Value-based key of a provided type.
     * <p/>
     * The key is the class plus a flag; when the flag is set, several components may provide the same key.
     */
    public static class Key {
        public final Class<?> type;
        public final boolean required;

        public Key(Class<?> type, boolean required) {
            this.type = type;
            this.required = required;
        }

        public static boolean isRequired(Key key) {
            return key.required;
        }

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof Key)
                    && ((Key) obj).type.equals(type)
                    && ((Key) obj).required == required;
        }

        @Override
        public int hashCode() {
            // Combines both fields that equals compares, so equal keys hash alike.
            return (type.hashCode() ^ 0xf4243) * 1000003 ^ Boolean.valueOf(required).hashCode();
        }
    }

    /**
     * Node representation of a Component in the validation dependency graph.
     * <p/>
     * Nodes track both incoming and outgoing links.
     */
    public static class Node {
        public final Set<Node> dependencies;
        public final Set<Node> dependents;
        public final ComponentBuilder<?> component;

        public Node(ComponentBuilder<?> component) {
            this.dependencies = new HashSet<>();
            this.dependents = new HashSet<>();
            this.component = component;
        }

        public ComponentBuilder<?> getComponent() {
            return component;
        }

        public void addDependency(Node dependency) {
            dependencies.add(dependency);
        }

        public void addDependent(Node dependent) {
            dependents.add(dependent);
        }

        public void removeDependent(Node dependent) {
            dependents.remove(dependent);
        }

        public Set<Node> getDependencies() {
            return dependencies;
        }

        public boolean hasNoDependencies() {
            return dependencies.isEmpty();
        }

        public boolean hasNoDependents() {
            return dependents.isEmpty();
        }
    }
}
